package com.velromex.heybang.main;

/**
 * Empty interface, held in ActionSheetFragment's public listener field.
 */
public interface SettingListener
{}
