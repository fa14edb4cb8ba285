/*
 * An ad carries the same name, picture and link fields as a banner.
 */
package com.brisatra.app.work.model;

public class SingleAdsBean extends BannerBean {
}
