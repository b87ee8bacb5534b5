/*
 * A plain data holder with no logic of its own. Every setter stores the value it is given as is,
 * with no checks, so a null path or list is kept. The booleans start false until set.
 */
package chat.hola.com.app.post.model;

import java.util.ArrayList;

/**
 * A post or story made on the device, as it waits in PostDb for its upload: the media file and its
 * type, the recorded segments and sound, and what goes with it (caption, duration, music).
 */
public class Post {
    private String id;
    private String pathForCloudinary;
    private String typeForCloudinary;
    /**
     * setFiles keeps the caller's list itself, not a copy, so later changes to that list show
     * here.
     */
    private ArrayList<String> files;
    private String audioFile;
    private String musicId;
    /**
     * caption and musicId may be null, and nothing here requires either one.
     */
    private String caption;
    /**
     * Held as text; nothing here parses or checks it.
     */
    private String duration;
    /**
     * story, privateStory and dub each default to false, and nothing here ties privateStory to
     * story.
     */
    private boolean story;
    private boolean privateStory;
    private boolean dub;

    public void setId(String id) {
        this.id = id;
    }

    public String getPathForCloudinary() {
        return pathForCloudinary;
    }

    public void setPathForCloudinary(String pathForCloudinary) {
        this.pathForCloudinary = pathForCloudinary;
    }

    public String getTypeForCloudinary() {
        return typeForCloudinary;
    }

    public void setTypeForCloudinary(String typeForCloudinary) {
        this.typeForCloudinary = typeForCloudinary;
    }

    public void setFiles(ArrayList<String> files) {
        this.files = files;
    }

    public void setAudioFile(String audioFile) {
        this.audioFile = audioFile;
    }

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setStory(boolean story) {
        this.story = story;
    }

    public boolean isPrivateStory() {
        return privateStory;
    }

    public void setPrivateStory(boolean privateStory) {
        this.privateStory = privateStory;
    }

    public void setDub(boolean dub) {
        this.dub = dub;
    }
}
