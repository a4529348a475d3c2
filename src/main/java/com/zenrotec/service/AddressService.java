/*
 * Sends the delivery-address requests for the stored user (list, detail, add, update and delete)
 * through BaseService's getList, getObject and post. Results therefore reach the Handler as 100 on
 * success, or as the 101, 102 or 103 that BaseService sends. Add and update share form(), which
 * builds the same field map; update only adds the ID key.
 */
package com.zenrotec.service;

import android.content.Context;
import android.os.Handler;

import com.google.gson.reflect.TypeToken;
import com.zenrotec.activity.base.Services;
import com.zenrotec.entities.Address;
import com.zenrotec.entities.AddressSimple;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import java.util.HashMap;
import java.util.List;

/**
 * 收货地址接口
 */
public class AddressService extends BaseService {

    public AddressService(Context context) {
        super.mContext = context;
    }

    /**
     * 地址列表. 100 List&lt;AddressSimple&gt;, 103 none.
     */
    public void getAddressList(Handler handler) {
        // emptyIs103 is true, so an empty list or a null Obj yields 103 with 暂无数据 instead of 100.
        getList(Services.mHost + "API/Address/GetList/" + UserInformation.getUserInfo().getUserId(),
                new TypeToken<List<AddressSimple>>() {
                }.getType(), true, handler);
    }

    /**
     * 地址详情. 100 Address.
     */
    public void getAddressById(String id, Handler handler) {
        // Parsed as Address.class; a JSON null Obj gives 103 rather than 100.
        getObject(Services.mHost + "API/Address/GetById/" + id, Address.class, handler);
    }

    /**
     * 新增地址. The three unnamed slots are the province, city and area names (callers pass ""; the
     * ids identify them). 100 saved.
     */
    public void addAddress(String name, String phone, String provinceName, String cityName, String areaName,
                           boolean isDefault, String address, String provinceId, String cityId, String areaId,
                           Handler handler) {
        // Goes through BaseService.post, so 100 carries Data.Message as obj.
        post(Services.mHost + "API/Address/Add", form(name, phone, provinceName, cityName, areaName, isDefault,
                address, provinceId, cityId, areaId), handler);
    }

    /**
     * 修改地址. 100 saved.
     */
    public void updateAddress(String id, String name, String phone, String provinceName, String cityName,
                              String areaName, boolean isDefault, String address, String provinceId, String cityId,
                              String areaId, Handler handler) {
        HashMap<String, String> params = form(name, phone, provinceName, cityName, areaName, isDefault, address,
                provinceId, cityId, areaId);
        // ID is put after form() builds the map; every other key matches addAddress, so both
        // requests send the same fields apart from this one.
        params.put("ID", id);
        post(Services.mHost + "API/Address/Update", params, handler);
    }

    /**
     * 删除地址. 100 deleted.
     */
    public void deleteAddress(String id, Handler handler) {
        // Only the ID is sent, not the user.
        post(Services.mHost + "API/Address/Delete", OkHttpService.params("ID", id), handler);
    }

    // The form keys are the Address fields the answers use.
    private static HashMap<String, String> form(String name, String phone, String provinceName, String cityName,
                                                String areaName, boolean isDefault, String address,
                                                String provinceId, String cityId, String areaId) {
        // isDefault travels as the text "true" or "false", and the user id is read from the stored
        // User on each call.
        return OkHttpService.params("UID", UserInformation.getUserInfo().getUserId(), "N", name, "MP", phone,
                "PN", provinceName, "CN", cityName, "AN", areaName, "ISD", String.valueOf(isDefault),
                "AD", address, "PID", provinceId, "CID", cityId, "AID", areaId);
    }
}
