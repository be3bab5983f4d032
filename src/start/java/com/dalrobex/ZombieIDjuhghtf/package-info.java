/** Robolectric draws with Android's own native graphics here, so that the screen has real pixels. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.dalrobex.ZombieIDjuhghtf;

import org.robolectric.annotation.GraphicsMode;
