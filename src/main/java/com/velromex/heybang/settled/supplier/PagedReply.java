package com.velromex.heybang.settled.supplier;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.repository.model.ListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One page request's reply as the supplier's binding lists read it: whether it succeeded, the
 * server's (or the network's) message, the page, and whether the request has ended. Made from the
 * messages a view model's request posts (MessageBox): the server's answer (5 success, 6 and 7
 * failure) and a network failure (4), each the request's last word.
 */
public final class PagedReply {

    /** A page of records with its total and page count. */
    public static final class Page {
        public List records = new ArrayList();
        public int total;
        public int totalPage;
    }

    public boolean successful;
    public String message;
    public Page successData;
    public boolean end;

    public boolean isSuccessful() {
        return successful;
    }

    /** The request's messages as replies; loading and log messages give none. */
    public static LiveData<PagedReply> of(LiveData source) {
        MediatorLiveData<PagedReply> replies = new MediatorLiveData<>();
        replies.addSource(source, value -> {
            MessageBox box = (MessageBox) value;
            PagedReply reply = new PagedReply();
            reply.end = true;
            if (box.code == 5) {
                reply.successful = true;
                reply.successData = new Page();
                if (box.value instanceof ListModel) {
                    ListModel list = (ListModel) box.value;
                    if (list.getRecords() != null) {
                        reply.successData.records = list.getRecords();
                    }
                    reply.successData.total = list.getTotal();
                    reply.successData.totalPage = list.getPages();
                }
            } else if (box.code == 6 || box.code == 7 || box.code == 4) {
                reply.message = box.text;
            } else {
                return;
            }
            replies.setValue(reply);
        });
        return replies;
    }
}
