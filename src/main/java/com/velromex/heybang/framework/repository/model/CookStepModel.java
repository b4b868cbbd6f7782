/*
 * Represents one cooking step with a description, a step number, a media URL and a type code,
 * where 0 marks a picture and 1 a video. The type and URL can be read or written together as a
 * UriString. replica clones a step with a different URL and keeps the other fields.
 */
package com.velromex.heybang.framework.repository.model;

import android.text.TextUtils;

import com.velromex.heybang.framework.lang.UriString;

import java.io.Serializable;

public class CookStepModel implements Serializable {

    private String desc;

    /**
     * Starts as an empty string, so a fresh step has no media and getUriString returns null.
     * setUriString(null) later sets it to null instead.
     */
    private String imageUrl = "";

    private String NATIVE_orientation;

    private int step;

    private final int TYPE_PICTURE = 0;

    private final int TYPE_VIDEO = 1;

    /**
     * Defaults to 0, so a new step counts as a picture. Any value other than 0 or 1 makes both
     * isPicture and isVideo false.
     */
    private int type;

    public String getDesc() {

        return desc;
    }

    public String getDescNonNull() {
        return desc == null ? "" : desc;
    }

    public String getImageUrl() {

        return imageUrl;
    }

    public String getOrientation() {

        return NATIVE_orientation;
    }

    public int getStep() {

        return step;
    }

    public int getType() {

        return type;
    }

    /**
     * Builds the UriString with 1 for video steps and 0 otherwise, the same codes as the type
     * constants. Returns null when the URL is null or empty.
     */
    public UriString getUriString(){

        if (!TextUtils.isEmpty(imageUrl)){
            if (isVideo()){
                return new UriString(1, imageUrl);
            }else {
                return new UriString(0, imageUrl);
            }
        }
        return null;
    }

    public boolean isPicture(){
        return type == TYPE_PICTURE;
    }

    public boolean isVideo(){
        return type == TYPE_VIDEO;
    }

    public CookStepModel replica(String url){
        CookStepModel cookStepModel = new CookStepModel();
        cookStepModel.setOrientation(getOrientation());
        cookStepModel.setType(getType());
        cookStepModel.setStep(getStep());
        cookStepModel.setDesc(getDesc());
        cookStepModel.setImageUrl(url);

        return cookStepModel;
    }

    public void setDesc(String desc) {

        this.desc=desc;
    }

    public void setImageUrl(String imageUrl) {

        this.imageUrl=imageUrl;
    }

    public void setOrientation(String orientation) {

        this.NATIVE_orientation=orientation;
    }

    public void setStep(int step) {

        this.step=step;
    }

    public void setType(int type) {

        this.type=type;
    }

    public void setUriString(UriString uriString){
        if (uriString != null) {
            if (uriString.isVideo()){
                type = TYPE_VIDEO;
            }else {
                type = TYPE_PICTURE;
            }
            imageUrl = uriString.getUrl();
        }else {
            type = TYPE_PICTURE;
            imageUrl = null;
        }
    }
}
