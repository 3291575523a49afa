/*
 * Stand-in for com.prof.rssparser's Article, which no registry here serves: one item of an RSS
 * feed, as Parser reads it.
 */
package com.prof.rssparser

import java.util.Date

class Article(val title: String?, val link: String?, val pubDate: Date?)
