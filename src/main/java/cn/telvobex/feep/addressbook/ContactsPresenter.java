/*
 * Paging entry points: restart at the first page, or fetch the next one.
 */
package cn.telvobex.feep.addressbook;

public interface ContactsPresenter {
    void loadFirstPage(String deptId);

    void loadNextPage(String deptId);
}
