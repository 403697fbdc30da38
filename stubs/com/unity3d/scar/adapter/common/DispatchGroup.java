// Stand-in for the Unity ads adapter's dispatch group, which the signal collector passes along.
package com.unity3d.scar.adapter.common;

public class DispatchGroup {
}
