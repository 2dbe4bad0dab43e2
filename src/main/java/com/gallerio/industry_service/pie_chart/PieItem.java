/*
 * One pie slice: its fill color, the name shown in the legend, and the value that sets its share
 * of the circle.
 */
package com.gallerio.industry_service.pie_chart;

import com.gallerio.Base.JsonBean;

public class PieItem extends JsonBean {
	public int color;
	public String name;
	public float value;
	
	public PieItem() {
	}
	
	public PieItem(int color, String name, float value) {
		this.color = color;
		this.name = name;
		this.value = value;
	}
}
