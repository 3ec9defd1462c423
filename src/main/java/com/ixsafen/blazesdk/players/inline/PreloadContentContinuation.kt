package com.ixsafen.blazesdk.players.inline
