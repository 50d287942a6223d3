// Stand-in for the Play services "flags" module class that InterfaceStub names (no served jar holds it).
package com.google.android.gms.internal.flags;

final class StubCache {
    private StubCache() {
    }
}
