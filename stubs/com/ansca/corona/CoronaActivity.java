// Plain stand-in for the game engine's launcher activity; the engine is not rebuilt.
package com.ansca.corona;

public class CoronaActivity extends android.app.Activity
{
}
