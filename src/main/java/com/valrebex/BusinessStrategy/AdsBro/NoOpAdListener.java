/*
 * A listener that ignores errors and discards its constructor argument.
 */
package com.valrebex.BusinessStrategy.AdsBro;

import y3.l_2;

public final class NoOpAdListener extends y3.c_2 {
    public NoOpAdListener(int kind) {
    }

    @Override
    public final void b(l_2 error) {
    }
}
