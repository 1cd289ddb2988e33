#!/usr/bin/env bash
# Installs Debian's aapt (v1) and the API 29 framework-res.apk if they are missing.
# Called by tools/aapt-resources.sh (so `mvn test` works on a fresh machine when run as root)
# and may be called by .ci/run before Maven.
set -euo pipefail
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
if command -v aapt >/dev/null 2>&1 && [ -f "$FRAMEWORK_RES" ]; then
  exit 0
fi
if [ "$(id -u)" != 0 ] || ! command -v apt-get >/dev/null 2>&1; then
  echo "ERROR: need Debian packages aapt and android-framework-res: run as root: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
export DEBIAN_FRONTEND=noninteractive
# apt may be busy (another install running): retry for up to ~5 minutes
for i in $(seq 1 30); do
  if apt-get install -y -q aapt android-framework-res >/dev/null 2>&1; then break; fi
  apt-get update -q >/dev/null 2>&1 || true
  if apt-get install -y -q aapt android-framework-res >/dev/null 2>&1; then break; fi
  echo "apt-get busy or failing, retry $i/30" >&2
  sleep 10
done
command -v aapt >/dev/null 2>&1 && [ -f "$FRAMEWORK_RES" ] || { echo "ERROR: could not install aapt android-framework-res" >&2; exit 1; }
