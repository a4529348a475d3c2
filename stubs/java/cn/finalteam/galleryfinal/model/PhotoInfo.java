package cn.finalteam.galleryfinal.model;

import java.io.Serializable;

/**
 * 相册选中的一张图片：编号和文件路径。
 */
public class PhotoInfo implements Serializable {

    private int photoId;
    private String photoPath;

    public PhotoInfo() {
    }

    public PhotoInfo(int photoId, String photoPath) {
        this.photoId = photoId;
        this.photoPath = photoPath;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
