/*
 * Serializable holder for one chat entry: isMe marks which side it belongs to, alongside content,
 * an answer, an optional link url and title, a head image and a robot name, all read and written
 * through plain getters and setters.
 */
package io.agora.rootman.bean;

import java.io.Serializable;

public class Robot implements Serializable {

    private String imgHead;
    /**
     * url, urlTitle, content and answer start as empty strings, so constructors that omit them
     * leave "" rather than null; imgHead and robotName start null.
     */
    private String url = "";
    private String urlTitle = "";
    private boolean isMe;
    private String content = "";
    private String answer = "";
    private String  robotName;

    public Robot(){}

    public Robot(boolean isMe, String content) {
        this.isMe = isMe;
        this.content = content;
    }

    public Robot(boolean isMe, String content, String answer) {
        this.isMe = isMe;
        this.content = content;
        this.answer = answer;
    }
    /**
     * Parameter order is content, answer, url, urlTitle, while the body assigns them in a
     * different order.
     */
    public Robot(boolean isMe, String content, String answer, String url,String urlTitle) {
        this.isMe = isMe;
        this.urlTitle = urlTitle;
        this.url = url;
        this.content = content;
        this.answer = answer;
    }

    public String getImgHead() {
        return imgHead;
    }

    public void setImgHead(String imgHead) {
        this.imgHead = imgHead;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isMe() {
        return isMe;
    }

    public void setMe(boolean me) {
        isMe = me;
    }

    public String getRobotName() {
        return robotName;
    }

    public void setRobotName(String robotName) {
        this.robotName = robotName;
    }

    public String getUrlTitle() {
        return urlTitle;
    }

    public void setUrlTitle(String urlTitle) {
        this.urlTitle = urlTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
