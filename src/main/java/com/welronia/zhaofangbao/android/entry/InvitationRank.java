/*
 * Empty class with no members beyond those inherited from Object.
 */
package com.welronia.zhaofangbao.android.entry;

public class InvitationRank {
}
