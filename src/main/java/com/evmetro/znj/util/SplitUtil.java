package com.evmetro.znj.util;

import android.net.Uri;
import android.text.TextUtils;

import com.evmetro.znj.advert.model.BaseAdBean;

/**
 * Reads the parameters of an app link.
 */
public class SplitUtil {

    /**
     * The ad item of an encoded query such as "linkType=2&linkModid=0&linkUrl=http%3A%2F%2F...",
     * or null when the query is empty or names no link type.
     */
    public static BaseAdBean AdItemBysplit(String encodedQuery) {
        if (TextUtils.isEmpty(encodedQuery)) {
            return null;
        }
        Uri uri = Uri.parse("?" + encodedQuery);
        String linkType = uri.getQueryParameter("linkType");
        if (TextUtils.isEmpty(linkType)) {
            return null;
        }
        BaseAdBean adBean = new BaseAdBean();
        adBean.setLinkType(linkType);
        String linkModid = uri.getQueryParameter("linkModid");
        adBean.setLinkModid(TextUtils.isEmpty(linkModid) ? 0 : Integer.parseInt(linkModid));
        adBean.setLinkUrl(uri.getQueryParameter("linkUrl"));
        adBean.setTitle(uri.getQueryParameter("title"));
        return adBean;
    }
}
