#!/bin/sh
# Installs what the build needs beside Maven and a JDK: Debian's aapt, the framework resources and unzip.
set -e
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get install -y aapt android-framework-res unzip || { apt-get update && apt-get install -y aapt android-framework-res unzip; }
fi
