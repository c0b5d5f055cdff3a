/* Stand-in for the feedback service SDK's com.umeng.fb: no server is reached. */
package com.umeng.fb.model;

public class Reply {
}
