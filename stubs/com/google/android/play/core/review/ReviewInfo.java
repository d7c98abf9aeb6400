// Stand-in for Google Play's in-app review service (com.google.android.play:review), which needs the Play Store
// app on a device: the token that a review request hands to the review flow.
package com.google.android.play.core.review;

public class ReviewInfo {
}
