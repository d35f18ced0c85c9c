/*
 * Holds a piece of text with its start and end offsets and a tag string, all set once in the
 * constructor and exposed only through getters.
 */
package cn.renvetia.mvp.contractrelease;

public class TextSpan {

    private String tag;
    private String text;
    private int start;
    private int end;

    public TextSpan(String text, int start, int end, String tag){
        this.text = text;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }

    public String getText() {
        return text;
    }

    public String getTag() {
        return tag;
    }
}
