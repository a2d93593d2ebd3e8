/*
 * The constructor stores each answer; execute copies them into a new form map on each call and
 * posts it to submitShopUrl, and the reply is read through the type token that getTypeToken
 * returns.
 */
package com.welsavo.net.shop;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.ApplyOpenShop;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 * Submits the open-shop application: the text typed in step 2 as "cell", plus the applicant's
 * profile as returned by ApplyOpenShopRequest, under the same names as the ApplyOpenShop fields.
 */
public class SubmitRequestBase extends BaseRequestCallback<ApplyOpenShop> {

    /**
     * The app's code names no address for this request; it sits beside applyShop.html.
     */
    public final static String submitShopUrl = App.buildUrl("/portal/shop/open/saveShop.html");

    /**
     * Sent under the key cell; every other field goes under a key of its own name, except
     * contactPhone.
     */
    private String cell;
    private String userPhone;
    private String age;
    private String userSex;
    private String email;
    private String education;
    private String marriage;
    private String contact;
    private String contactPhone;
    private String company;
    private String position;
    private String profession;
    private String income;
    private String liveProvince;
    private String liveCity;
    private String district;
    private String address;

    /**
     * Seventeen strings follow the manager and activity in a fixed order, so swapping two of them
     * still compiles but sends wrong values.
     */
    public SubmitRequestBase(FragmentManager fragmentManager, Activity activity, String cell,
            String userPhone, String age, String userSex, String email,
            String education, String marriage, String contact,
            String contactPhone, String company, String position,
            String profession, String income, String liveProvince,
            String liveCity, String district, String address) {
        super(fragmentManager, activity);
        this.cell = cell;
        this.userPhone = userPhone;
        this.age = age;
        this.userSex = userSex;
        this.email = email;
        this.education = education;
        this.marriage = marriage;
        this.contact = contact;
        this.contactPhone = contactPhone;
        this.company = company;
        this.position = position;
        this.profession = profession;
        this.income = income;
        this.liveProvince = liveProvince;
        this.liveCity = liveCity;
        this.district = district;
        this.address = address;
    }

    @Override
    public HttpHandler<String> execute() {
        // A HashMap accepts null values, so a null answer is put in as is, and how it is sent
        // depends on post.
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("cell", cell);
        paramMap.put("userPhone", userPhone);
        paramMap.put("age", age);
        paramMap.put("userSex", userSex);
        paramMap.put("email", email);
        paramMap.put("education", education);
        paramMap.put("marriage", marriage);
        paramMap.put("contact", contact);
        // The one key that differs from its field name: contactPhone goes out as contact_phone.
        paramMap.put("contact_phone", contactPhone);
        paramMap.put("company", company);
        paramMap.put("position", position);
        paramMap.put("profession", profession);
        paramMap.put("income", income);
        paramMap.put("liveProvince", liveProvince);
        paramMap.put("liveCity", liveCity);
        paramMap.put("district", district);
        paramMap.put("address", address);
        // Returns xUtils' HttpHandler from post, which a caller can keep to cancel the upload.
        return post(submitShopUrl, paramMap);
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<ApplyOpenShop> result) {
    }

    @Override
    protected TypeToken<ReqResult<ApplyOpenShop>> getTypeToken() {
        // Gson needs this token to parse the reply into ReqResult<ApplyOpenShop>;
        // ApplyOpenShopTypeTokenAlt is built with this request.
        return new ApplyOpenShopTypeTokenAlt(this);
    }
}
