/*
 * Sends a charge order to a station found by UdpServerIntance, then checks whether that station is
 * still broadcasting and removes it from the shared station table if not. charge() records the
 * target, sends the request three times, waits 1.5 s and then sets isReqRes; if isAccept is still
 * false at that point, its thread removes the station itself. BuildIcon() flattens the shared
 * table into a list for display. When a check is pending, it also starts a thread that polls the
 * table for 1.5 s and removes the station if its key never shows up. The flags are plain fields
 * read and written by these threads.
 */
package com.brivirix.chargesdk.connect;

import android.util.Log;

import com.brivirix.chargesdk.bean.StationModel;
import com.brivirix.chargesdk.request.AppChargeRequest;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConnectionUtils{
	
	public static ConnectionUtils singleton;
	private int udpPort;
	/**
	 * 是否已经请求响应
	 */
	private boolean isReqRes = false;
	/**
	 * 上次相应之后是否响应成功
	 */
	private boolean isAccept = false;
	
	private boolean isNet = false;
	private String HostPort;
	String HostAddr ;
	private String stationId;

	private ConnectionUtils(){
		
	}
	
	/**
	 * Always clears the pending flag. With isClose it drops the entry keyed by station id plus
	 * port, the same key UdpServerIntance builds, from the inner map and puts that map back under
	 * the same station id.
	 */
	private void ReqRes(Boolean isClose){
		isReqRes = false;
		if(isClose&&!isNet){
			HashMap<String, StationModel> hashMap = UdpServerIntance.getInstance().getDic_station().get(selectModel.getStationID());
			hashMap.remove(stationId+HostPort);
			Map<String, HashMap<String, StationModel>> dic = UdpServerIntance.getInstance().getDic_station();
			dic.put(stationId, hashMap);
			UdpServerIntance.getInstance().setDic_station(dic);
		}
	}
	
	private StationModel selectModel;
	/**
	 * Builds the request bytes and sends one datagram to the station's IP and to the UDP source
	 * port recorded when its broadcast arrived. The socket is closed in finally after each send.
	 */
	private void SocketClient(String orderId,String orderToken ) throws UnknownHostException{
		int PortNum = udpPort;
        DatagramSocket datagramSocket = null;
        try {
        	datagramSocket = new DatagramSocket();
        } catch (SocketException e) {
            e.printStackTrace();
        }        
        AppChargeRequest mAppChargeRequest = new AppChargeRequest();
        mAppChargeRequest.setToken(orderToken);
        mAppChargeRequest.setOrderId(orderId);
        byte[] datas = mAppChargeRequest.writeToStream();
		// getByName resolves the stored IP text and throws UnknownHostException, which is declared
		// by this method.
		DatagramPacket sendPacket = new DatagramPacket(datas,datas.length, InetAddress.getByName(HostAddr),PortNum);
		Log.e("tag","udpPort"+udpPort+orderId + "---orderToken:"+ orderToken);
        try {
            datagramSocket.send(sendPacket);
        	Log.e("tag", UdpServerIntance.getInstance().getStationMap().toString());
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("tag", e.toString());
        } finally {
            if (datagramSocket != null) {
                datagramSocket.close();
            }
        }
        
	}
	
	/**
	 * Lazy double-checked creation; the lock is taken on UserInfoIntance.class.
	 */
	public static ConnectionUtils getIntance(){
		if (singleton == null) {  
            synchronized (UserInfoIntance.class) {  
                if (singleton == null) {  
                	singleton = new ConnectionUtils();  
                }  
            }  
        }  
        return singleton;  
	}
	
	public ConnectionUtils startservice(){
		UdpServerIntance.getInstance().startScanWifi();
		Log.e("tag", "开启广播");
		return this;
	}
	
	public void setudpListener(UdpServerIntance.OnUdpServerChangeListen listener ){
		UdpServerIntance.getInstance().setmOnUdpServerChangeListen(listener);
	}

	/**
	 * Returns every StationModel from every inner map, so a station with several ports adds one
	 * entry per port; an empty table gives an empty list.
	 */
	public List<StationModel> BuildIcon(){
		Map<String, HashMap<String, StationModel>> hashMap = UdpServerIntance.getInstance().getDic_station();
		List<StationModel> models = new ArrayList<StationModel>();
		List<String> stationIds = new ArrayList<String>();
		List<HashMap<String, StationModel>> hashMaps = new ArrayList<HashMap<String,StationModel>>();
		if(hashMap.size() > 0){
			for (Map.Entry<String, HashMap<String, StationModel>> iterable_element : hashMap.entrySet()) {
					stationIds.add(iterable_element.getKey());
	        		hashMaps.add(iterable_element.getValue());
		        }
			for (String stationId : stationIds) {
				HashMap<String, StationModel> detalHashMap = hashMap.get(stationId);
				for(Map.Entry<String, StationModel> detailresult : detalHashMap.entrySet()) {
			        detailresult.getKey();
					StationModel model 	= detailresult.getValue();
					Log.e("tag", model+"");
					models.add(model);
				}
			}
		}
		// isReqRes is true only after charge()'s thread has finished its sends and 1.5 s wait;
		// isAccept = true is the value that thread reads at its final check.
		if(isReqRes){
			isAccept = true;
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					
					try {
						long firstTime = System.currentTimeMillis();
						boolean markOn = false;
						// keeps polling the station table for the whole 1.5 s window
						while(System.currentTimeMillis() < (firstTime + 1500)){
							Map<String, HashMap<String, StationModel>> hashMap = UdpServerIntance.getInstance().getDic_station();
				        	for(Map.Entry<String, HashMap<String, StationModel>> iterable_element : hashMap.entrySet()){
				        		Object keyMarkKey = iterable_element.getKey();
				        		HashMap<String, StationModel> hashMarkMap = iterable_element.getValue();
				        		for (String key : hashMarkMap.keySet()) {
									Log.e("tag", "充电桩: "+key);
								}
				        		// Only the outer entry for the charged station id is searched;
				        		// break stops the scan for this pass once that station has been
				        		// checked.
				        		if(keyMarkKey != null && hashMarkMap != null && String.valueOf(keyMarkKey).equals(stationId)){
			    					for (String key : hashMarkMap.keySet()) {
			    						if(key.equals(stationId+HostPort)){
			    							markOn = true;
			    						}
			    					}
			    					break;
				        		}
				        	}
						}
						// Seeing stationId+HostPort just clears the flag, while never seeing it
						// within the window makes ReqRes drop the entry.
						if(markOn){
							ReqRes(false);
						}else{
							ReqRes(true);
						}
						isReqRes = false;
					} catch (Exception e) {
						isReqRes = false;
						Log.e("tag", e.toString());
					}
				}
			}).start();
		}
		return models;
	}
	
	/**
	 * The target fields set here are the ones SocketClient and ReqRes read later on other threads;
	 * a new call overwrites them.
	 */
	public void charge(final String orderId, final String orderToken , StationModel station) {
		selectModel = station;
		isAccept = false;
		this.udpPort = station.getUdpPort();
		this.HostPort = station.getStationPort();
		this.stationId = station.getStationID();
		this.HostAddr = station.getStationIP();
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				try {
					
					// Three sends 200 ms apart, because UDP gives no delivery guarantee. After the
					// last one, the thread waits 1.5 s for BuildIcon to take over the check.
					if(!isNet){
						SocketClient(orderId, orderToken);
						Thread.sleep(200);
						SocketClient(orderId, orderToken);
						Thread.sleep(200);
						SocketClient(orderId, orderToken);
					}
					Thread.sleep(1500);
					isReqRes = true;
					if(!isAccept){
						isReqRes = false;
						ReqRes(true);
					}

				} catch (Exception e) {
					
				}
			}
		}).start();  
	}
}
