/*
 * Builds and sends one init request each time it runs. The URL comes from the task's pollUrl() and
 * the body from createInitRequest(). The started request is stored as currentInitRequest, which
 * InitRequestCallback clears on either outcome.
 */
package io.bidmachine;

public final class InitRequestRunnable implements Runnable {

    final i1_2 initRequestTask;

    public InitRequestRunnable(i1_2 initRequestTask) {
        this.initRequestTask = initRequestTask;
    }

    @Override
    public void run() {
        initRequestTask.currentInitRequest = new ApiRequest.Builder<>()
                .url(initRequestTask.pollUrl())
                .setDataBinder(new ApiRequest.ApiInitDataBinder())
                .setRequestData(initRequestTask.createInitRequest())
                .setCallback(new InitRequestCallback(this))
                .request();
    }
}
