package cn.telvobex.feep.robot.entity;

import java.util.List;

/**
 * A topic of the robot's "what can I say" list: icon id, title, example and more examples.
 */
public class WhatCanSayItem {
    public String id;
    public String title;
    public String content;
    public List<String> mores;
}
