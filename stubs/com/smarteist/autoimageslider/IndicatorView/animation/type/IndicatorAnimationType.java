/* Stands in for the autoimageslider library's indicator animation names (the library is not served here). */
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
