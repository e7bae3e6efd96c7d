/*
 * Data holder for a list of canton nodes, each with a name, id and total.
 */
package com.welronia.zhaofangbao.android.map.model;

import java.util.List;

public class CantonTree {

	public List<CantonNode> canton;

	public class CantonNode {
		public String cantonName;
		public int id;
		public int total;
	}
}
