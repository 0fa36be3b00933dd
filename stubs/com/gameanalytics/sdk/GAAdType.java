// Stand-in for GameAnalytics' ad type (outside code).
package com.gameanalytics.sdk;

public enum GAAdType { RewardedVideo }
