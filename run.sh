#!/usr/bin/env bash
# Starts the app under Robolectric with the stub server running:
#   bash run.sh [MainActivity|RootActivity|PictureActivity|VideoVitamioActivity]
# prints the texts on the screen and saves target/screens/<name>.png.
cd "$(dirname "$0")"
mvn -q -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -Dscreen="${1:-MainActivity}" \
  -DtrimStackTrace=false -Dsurefire.useFile=false
