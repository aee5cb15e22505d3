// Stand-in for the SVGA player fork's downloader contract (com.opensource.svgaplayer, JitPack only, not on a registry); the tree calls no member of it.
package com.opensource.svgaplayer.load.download

interface IFileDownloader
