/*
 * Holds one question entry; with no setters or constructor arguments its fields stay null until
 * whatever builds it fills them, and they are only read here.
 */
package io.agora.rootman.bean;

/**
 * A question of a category from findQuestionByType, with its short content, its HTML answer and
 * an optional link.
 */
public class MinTagClass {

    private String question;
    private String answer;
    private String content;
    private String url;
    private String urlTitle;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlTitle() {
        return urlTitle;
    }
}
