/*
 * Deprecated interface that adds no members to BaseView.
 */
package com.brarator.views;

@Deprecated
public interface LegacyView extends BaseView {

}
