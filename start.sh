#!/bin/bash
# Starts the app in Robolectric, its host here: the mock-api stand-in (stubs/mock-api) serves on
# 127.0.0.1:80, where stubs/hosts points mock-api.com, and Launch starts the manifest's launcher
# activity and prints what its first screen shows.
cd "$(dirname "$0")"
python3 -m http.server 80 --bind 127.0.0.1 --directory stubs/mock-api > /dev/null 2>&1 &
trap 'kill $!' EXIT
mvn -B test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false | sed -n '/^SCREEN/,/^END SCREEN/p'
