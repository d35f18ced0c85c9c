package com.haibuzou.datepicker.calendar.cons;

/** Stand-in for the haibuzou date picker (source module, not published): how many days can be picked. */
public enum DPMode {
    SINGLE, MULTIPLE, NONE
}
