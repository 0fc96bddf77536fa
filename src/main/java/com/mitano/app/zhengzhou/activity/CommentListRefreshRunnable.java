package com.mitano.app.zhengzhou.activity;

class CommentListRefreshRunnable implements Runnable {
    final CommentListRefreshListener handler;

    CommentListRefreshRunnable(CommentListRefreshListener commentListRefreshListener) {
        this.handler = commentListRefreshListener;
    }

    @Override
    public void run() {
        // page must be 1 before requestComments() reads it, so a refresh starts from the first page.
        this.handler.activity.page = 1;
        this.handler.activity.requestComments();
        this.handler.layout.refreshComplete();
    }
}
