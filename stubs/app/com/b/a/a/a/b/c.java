package com.b.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

/**
 * Stand-in for the obfuscated image loader's MD5 cache file names; Universal Image Loader's.
 */
public class c extends Md5FileNameGenerator {
}
