// Stand-in for com.flyco.tablayout.listener.CustomTabEntity: one tab of a CommonTabLayout (title, selected and unselected icon, 0 for none).
package com.flyco.tablayout.listener;

public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
