package com.caltenor.afdl.sns;

import java.io.Serializable;

/**
 * Content of one share request. Being Serializable, it can be put in Intent extras. Unset fields
 * stay null and silent stays false.
 */
public class ShareData implements Serializable {
    private String title;
    private String description;
    private String imageUrl;
    private String url;
    private String imagePath;
    private SharePlatform platform;
    private boolean silent;

    /**
     * Each setter returns this, so calls can be chained.
     */
    public ShareData setPlatform(SharePlatform platform) {
        this.platform = platform;
        return this;
    }

    public ShareData setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareData setSilent(boolean silent){
        this.silent=silent;
        return this;
    }
    public String getTitle(){
        return title;
    }
    public ShareData setDescription(String description) {
        this.description = description;
        return this;
    }
    public String getDescription(){
        return description;
    }
    public ShareData setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }
    public String getImageUrl(){
        return imageUrl;
    }
    public ShareData setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl(){
        return url;
    }
    public ShareData setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }
    /**
     * ShareController stores the app's name through setImagePath; QQ shows it as the source.
     */
    public String getAppName(){
        return imagePath;
    }

    /**
     * Whether url, the image that every platform shares (imageUrl holds the page link), is a local
     * file path rather than a web address.
     */
    public boolean isLocalImage(){
        return url != null && !url.startsWith("http://") && !url.startsWith("https://");
    }
    public SharePlatform getPlatform(){
        return platform;
    }

    public boolean isSilent() {
        return silent;
    }
}
