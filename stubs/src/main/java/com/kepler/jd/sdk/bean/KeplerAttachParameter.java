// Stand-in for the JD Kepler SDK (com.kepler.jd): extra values attached to a JD page request
// (the app attaches none).
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
