/*
 * Holds the logged-in user's UserInfoModel in one lazily created, process-wide instance;
 * getmLoginModel returns null until setmLoginModel is called.
 */
package com.brivirix.chargesdk.connect;

import com.brivirix.chargesdk.bean.UserInfoModel;

public class UserInfoIntance {
	
	private UserInfoModel mUserIno;
	
	private static volatile UserInfoIntance singleton;
	
	private UserInfoIntance(){
		
	}
	
	/**
	 * Double-checked locking, which relies on the volatile field so other threads see a fully
	 * built instance.
	 */
	public static UserInfoIntance getInstance() {
		if (singleton == null) {  
            synchronized (UserInfoIntance.class) {  
                if (singleton == null) {  
                	singleton = new UserInfoIntance();  
                }  
            }  
        }  
        return singleton;  
	}
	
	/**登录信息
	 */
	public UserInfoModel getmLoginModel() {
		return mUserIno;
	}
	
	/**保存登录信息
	 * @param userInfoModel
	 */
	public void setmLoginModel(UserInfoModel userInfoModel) {
		this.mUserIno = userInfoModel;
	}
	
}
