package com.zenrotec.activity.main;

import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * 选择图片回调
 *
 * Passed to BaseActionBarActivity.showAddPicture: the photos taken or picked, or a cancel/failure.
 */
public interface PictureChoseListener {

    void choseSuccess(List<PhotoInfo> list);

    void choseFail();
}
