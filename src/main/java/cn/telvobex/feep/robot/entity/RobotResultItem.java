package cn.telvobex.feep.robot.entity;

/**
 * One result of a robot answer: a poem (title, dynasty, author, content) or a piece to play
 * (title, content, note, image and the audio url).
 */
public class RobotResultItem {
    public String title;
    public String content;
    public String note;
    public String imgUrl;
    public String dynasty;
    public String author;
    public String url;
}
