package com.wellevio;

public final class R {
}
