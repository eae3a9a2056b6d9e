/*
 * Carries three strings, flag, upgradeUrl and uploadLog, which callers fill through the setters
 * and read back unchanged; nothing here interprets the flag.
 */
package com.brarator.model.bean;

public class Version {
	private String flag;
	private String upgradeUrl;
	private String uploadLog;
	public String getFlag() {
		return flag;
	}
	public String getUpgradeUrl() {
		return upgradeUrl;
	}
	public String getUploadLog() {
		return uploadLog;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public void setUpgradeUrl(String upgradeUrl) {
		this.upgradeUrl = upgradeUrl;
	}
	public void setUploadLog(String uploadLog) {
		this.uploadLog = uploadLog;
	}
	
}
