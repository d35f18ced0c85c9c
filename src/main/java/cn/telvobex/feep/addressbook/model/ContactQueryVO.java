package cn.telvobex.feep.addressbook.model;

import cn.telvobex.feep.core.callback.model.Contact;

import java.util.List;

/**
 * One page of contacts and the number of pages the whole query has.
 */
public class ContactQueryVO {
    public List<Contact> contacts;
    public int totalPage;
}
