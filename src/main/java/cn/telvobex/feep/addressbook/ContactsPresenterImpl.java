/*
 * Loads a department's contacts 50 at a time on a new thread and posts each result to the handler.
 * The posted callback updates paging state, then tells the view to show or append the contacts and
 * to show or remove the footer. loadPage reads page when its thread runs. The callback writes
 * totalPages, loading and sometimes page.
 */
package cn.telvobex.feep.addressbook;

import android.os.Handler;

import cn.telvobex.feep.addressbook.repository.ContactRepository;
import cn.telvobex.feep.addressbook.model.ContactQueryVO;
import cn.telvobex.feep.core.common.FELog;

public class ContactsPresenterImpl implements ContactsPresenter {

    private Handler handler;
    private ContactsView view;

    private int page, totalPages;
    private boolean loading;

    public ContactsPresenterImpl(ContactsView view, Handler handler) {
        this.view = view;
        this.handler = handler;
    }

    private void loadPage(String deptId) {
        new Thread(() -> {
            // The offset is page * 50, so page 2 asks for contacts from row 100.
            ContactQueryVO result = ContactRepository.getInstance().queryContacts(deptId, page * 50);
            handler.post(() -> {
                totalPages = result.totalPage;
                FELog.i("Total Page = " + totalPages);
                loading = false;
                if (totalPages > 1) {
                    view.showFooter();
                    if (page == 0) {
                        view.showFirstPage(result.contacts);
                    } else {
                        view.appendContacts(result.contacts);
                    }
                } else {
                    // With one page or none, page is set to totalPages. loadNextPage's page <
                    // totalPages check then fails, and later calls only remove the footer.
                    page = totalPages;
                    view.removeFooter();
                    view.showFirstPage(result.contacts);
                }
            });
        }).start();
    }

    @Override
    public void loadFirstPage(String deptId) {
        page = 0;
        loadPage(deptId);
    }

    @Override
    public void loadNextPage(String deptId) {
        // loading stays true until the posted result clears it, so next-page requests made during
        // a fetch are dropped.
        if (!loading && page < totalPages) {
            loading = true;
            page++;
            loadPage(deptId);
        } else if (page >= totalPages) {
            view.removeFooter();
        }
    }
}
