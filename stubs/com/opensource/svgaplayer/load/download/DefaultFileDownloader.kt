// Stand-in for the SVGA player fork's default downloader (com.opensource.svgaplayer, JitPack only, not on a registry); the tree only configures it.
package com.opensource.svgaplayer.load.download

class DefaultFileDownloader : IFileDownloader
