/*
 * Serializable record of one business card. It is carried between screens as the "cardBean" intent
 * extra, and showCardInfo fills OcrDetailActivity's form from it. Every field is a plain string
 * with accessors, but fax and postcode have setters only, so nothing here reads them back.
 */
package cn.renvetia.function.ocr;

import cn.telvobex.feep.knowledge.model.ListBaseItem;

import java.io.Serializable;

public class OcrCardListBean extends ListBaseItem implements Serializable {

    /**
     * OcrDetailActivity uses this to query the card's details and as the id of an update request.
     */
    private String id;
    private String name;
    private String company;
    /**
     * Shown in the form field that validateInput checks as the required phone number; phone below
     * fills a separate field that is not validated.
     */
    private String telephone;
    private String phone;
    private String department;
    private String position;
    private String address;
    private String email;
    private String website;
    private String cardNumber;
    /**
     * OcrDetailActivity hides the card image area when this is "0".
     */
    private String status;
    /**
     * showCardInfo loads this into the photo view, but only when no local photo path is set.
     */
    private String imageUrl;
    private String fax;
    private String postcode;

    public String getAddress() {
        return address;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }



    public void setCompany(String company) {
        this.company = company;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public String getEmail() {
        return email;
    }



    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }


    public String getPhone() {
        return phone;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setDepartment(String department) {
        this.department = department;
    }
    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDepartment() {
        return department;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    /**
     * The ListBaseItem note and tag hooks accept a value and keep nothing.
     */
    @Override
    public void setExtraNote(String note) {

    }

    @Override
    public void setExtraTag(String extraTag) {

    }
}
