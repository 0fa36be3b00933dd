// Stand-in for GameAnalytics' ad action (outside code).
package com.gameanalytics.sdk;

public enum GAAdAction { Clicked, Show, FailedShow, RewardReceived }
