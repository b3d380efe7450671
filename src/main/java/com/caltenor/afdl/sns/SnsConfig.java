/*
 * Chainable holder for one SNS platform's app credentials and login settings.
 * SnsManager.registerPlatform keys the platform instance by getPlatform, and SnsPlatform.configure
 * copies the app id, secret, redirect URL and scope into that instance. Each setter returns this,
 * so a whole config can be built in one expression.
 */
package com.caltenor.afdl.sns;

public class SnsConfig {
    private String redirectUrl;
    private String scope;
    private String appId;
    private String appSecret;
    private SnsManager.SnsType platform;

    public SnsConfig setPlatform(SnsManager.SnsType platform) {
        this.platform = platform;
        return this;
    }

    public SnsConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }
    public String getAppId(){
        return appId;
    }
    public SnsConfig setAppSecret(String appSecret) {
        this.appSecret = appSecret;
        return this;
    }

    public String getAppSecret(){
        return appSecret;
    }

    public SnsConfig setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
        return this;
    }
    public String getRedirectUrl(){
        return redirectUrl;
    }
    public SnsConfig setScope(String scope) {
        this.scope = scope;
        return this;
    }
    public String getScope(){
        return scope;
    }
    public SnsManager.SnsType getPlatform(){
        return platform;
    }
}
