/*
 * Listens on UDP port 9998 on a background thread for station broadcasts and keeps dic_station,
 * which maps station id to a map of "station id + port" to StationModel. Each datagram is split on
 * commas, and each field becomes a StationModel tagged with the sender's port and address. The
 * first field's station id keys the entry, and the first sighting of an id starts a StationRunable
 * thread. The registered listener is called after each update, and the loop then sleeps 1 s before
 * the next receive.
 */
package com.brivirix.chargesdk.connect;

import android.util.Log;

import com.brivirix.chargesdk.bean.StationModel;
import com.brivirix.chargesdk.bean.StationRunable;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UdpServerIntance {
	
	private static volatile UdpServerIntance singleton;
	
	public StationModel borderModel;
	
	private DatagramSocket dgSocket;
	
	private HashMap<String, StationModel> stationMap = new HashMap<String, StationModel>();
	
	// written by the UDP and station threads while the UI reads it
	private Map<String, HashMap<String, StationModel>> dic_station = new ConcurrentHashMap<String, HashMap<String,StationModel>>();
	
	public Thread UdpThread;
	
	private String oldRec = "";
	
	private OnUdpServerChangeListen mOnUdpServerChangeListen;
	
	private UdpServerIntance(){
		
	}
	
	public static UdpServerIntance getInstance() {
		if (singleton == null) {  
            synchronized (UserInfoIntance.class) {  
                if (singleton == null) {  
                	singleton = new UdpServerIntance();  
                }  
            }  
        }  
        return singleton;  
	}
	
	public void setDic_station(Map<String, HashMap<String, StationModel>> dic_station) {
		this.dic_station = dic_station;
	}

	/**
	 * 开启广播
	 */
	public void startScanWifi(){
		// Closing the previous socket makes its blocked receive() throw, which ends the old
		// UDPServer thread through its catch before the new one binds.
		if (dgSocket != null) dgSocket.close();
		UdpThread = new UDPServer();
		UdpThread.start();
	}
	
	private void receiveIP() throws IOException, InterruptedException{
		final DatagramSocket socket = new DatagramSocket(9998);
		dgSocket = socket;
		try {
		// The buffer size set here is only a hint to the OS; each datagram is read into a fresh
		// 1024-byte array.
		socket.setReceiveBufferSize(512);
		Log.e("tag", "receiveIP()");
        while (true) {
        	byte[] rcvBuf = new byte[1024];
            DatagramPacket rcvPacket = new DatagramPacket(rcvBuf, rcvBuf.length);
            socket.receive(rcvPacket);
            Log.e("tag", String.valueOf(rcvPacket.getPort()));
            if(rcvPacket.getData().length != 0){
				// getData() returns the whole 1024-byte array, so trim() is what strips the unused
				// zero bytes after the text.
				Log.e("tag", new String(rcvPacket.getData()).trim());
            	String RecString = new String(rcvPacket.getData()).trim();
            	Log.e("tag", RecString);
            	String[] RecSplit = RecString.split(",");
            	// The first field supplies the outer key and is kept as borderModel.
            	StationModel model = new StationModel(RecSplit[0]);
            	borderModel = model;
            	HashMap<String, StationModel> hashMap = new HashMap<String, StationModel>();
            	for (String SplitString : RecSplit) {
            		StationModel modelm = new StationModel(SplitString);
					modelm.setUdpPort(rcvPacket.getPort());
            		modelm.setStationIP(rcvPacket.getAddress().toString().replace("/", ""));
            		//根据桩号 与端口进行标记不同的电桩
            		hashMap.put(modelm.getStationID() + modelm.getStationPort(), modelm);
				}
            	
				// Checked before the put below, so the station thread starts only on the first
				// broadcast of an id.
				if(!dic_station.containsKey(model.getStationID())){
					StationRunable stationRunable = new StationRunable(model.getStationID());
	        		Thread stationThread = new Thread(stationRunable);
	        		stationThread.start();
	        	}
            	// Replaces the whole inner map, so ports missing from the latest broadcast
            	// disappear from the table.
            	dic_station.put(model.getStationID(), hashMap);
            	if(mOnUdpServerChangeListen != null) mOnUdpServerChangeListen.onUdpServerChangeListen();
            	Thread.sleep(1000);
            }
            
            
        }
		} finally {
			socket.close();
		}
	}
	
	/**
	 * Any exception from receiveIP, including the one caused by closing the socket, is logged and
	 * ends the thread.
	 */
	public class UDPServer extends Thread {  
	 
        @Override  
        public void run() {  
            try {
            	Log.e("tag", "UDPServer");
            	receiveIP();
            } catch (Exception e) {
            	Log.e("tag", e.toString());
            	e.printStackTrace();
            }  
        }  
	}
	
	
	public StationModel getBorderStr(){
		return borderModel;
	}
	
	public interface OnUdpServerChangeListen{
		public void onUdpServerChangeListen();
	}

	public void setmOnUdpServerChangeListen(
			OnUdpServerChangeListen mOnUdpServerChangeListen) {
		this.mOnUdpServerChangeListen = mOnUdpServerChangeListen;
	}
	
	public Map<String, HashMap<String, StationModel>> getDic_station() {
		return dic_station;
	}
	
	public HashMap<String, StationModel> getStationMap() {
		return stationMap;
	}
	
	public void removeDic_station(String stationID){
		dic_station.remove(stationID);
	}

	/**
	 * Removes from stationMap, not dic_station, using the same id-plus-port key. The argument must
	 * be a StationModel, or the cast throws ClassCastException.
	 */
	public void removeObject(Object obj){
		StationModel model = (StationModel) obj;
		stationMap.remove(model.getStationID()+model.getStationPort());
	}
	
}
