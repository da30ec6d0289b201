/*
 * Adds nothing beyond the Style2 listener method it inherits.
 */
package com.tormedex.view;

public interface DianZhongCommonTitleStyle3 extends DianZhongCommonTitleStyle2 {
}
