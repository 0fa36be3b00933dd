// Stand-in for GameAnalytics' ad error (outside code).
package com.gameanalytics.sdk;

public enum GAAdError { Unknown }
