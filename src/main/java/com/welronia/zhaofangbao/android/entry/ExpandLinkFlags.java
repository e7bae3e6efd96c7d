/*
 * Holds two booleans that record whether a TikTok link and a WeChat link exist, and gives the
 * object value equality over both. equals accepts only instances whose canEqual agrees, and
 * hashCode mixes the two flags so that equal objects hash alike.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class ExpandLinkFlags implements Serializable {
    private boolean isHasTikTokLink;
    private boolean isHasWeChatLink;

    protected boolean canEqual(Object obj) {
        return obj instanceof ExpandLinkFlags;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExpandLinkFlags)) {
            return false;
        }
        ExpandLinkFlags expandLinkFlags = (ExpandLinkFlags) obj;
        // Calling canEqual on the other object lets a subclass that overrides it refuse equality,
        // which keeps equals symmetric.
        return expandLinkFlags.canEqual(this) && isHasTikTokLink() == expandLinkFlags.isHasTikTokLink() && isHasWeChatLink() == expandLinkFlags.isHasWeChatLink();
    }

    @Override
    public int hashCode() {
        // With both flags false the result is (97 + 59) * 59 + 97 = 9301; with both true it is (79
        // + 59) * 59 + 79 = 8221.
        return (((isHasTikTokLink() ? 79 : 97) + 59) * 59) + (!isHasWeChatLink() ? 97 : 79);
    }

    public boolean isHasTikTokLink() {
        return this.isHasTikTokLink;
    }

    public boolean isHasWeChatLink() {
        return this.isHasWeChatLink;
    }

    public void setHasTikTokLink(boolean isHasTikTokLink) {
        this.isHasTikTokLink = isHasTikTokLink;
    }

    public void setHasWeChatLink(boolean isHasWeChatLink) {
        this.isHasWeChatLink = isHasWeChatLink;
    }

    @Override
    public String toString() {
        return "ExpandRecode(isHasTikTokLink=" + isHasTikTokLink() + ", isHasWeChatLink=" + isHasWeChatLink() + ")";
    }
}
