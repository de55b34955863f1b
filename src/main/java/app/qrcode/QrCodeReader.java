/*
 * Decodes a QR code from an image, either by sampling a tightly cropped "pure" code directly or by
 * locating the code inside a general picture. In the general path, rows of the binarized matrix
 * are scanned for finder-pattern runs and the candidate centers are filtered down to three. Their
 * spacing gives the grid dimension and a provisional version, an alignment pattern is searched
 * near the expected fourth corner, and a perspective transform samples the grid. Both paths pass
 * the sampled bits and the hints to the shared decoder, then copy its text, bytes and metadata
 * into a Result together with the located points.
 */
package app.qrcode;

import androidx.lifecycle.r_2;

import app.charset.DecoderResult;
import app.charset.GridSampler;
import app.helpers.Polynomial;
import app.util3.MathUtils;

import barcode.Reader;
import barcode.Result;
import barcode.ResultPointCallback;
import barcode.ValueBound;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;
import com.google.zxing.qrcode.decoder.Version;

import finder.FinderPattern;
import finder.FinderPatternFinder;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import outline.FloatOps;

import support.Detector;

import transform.PerspectiveTransform;

public class QrCodeReader implements Reader {

  /**
   * Shared zero-length point array for pure barcodes, where no finder points are located; its
   * length also keeps the point swap near the end of decode from running.
   */
  public static final ValueBound[] EMPTY_POINTS = new ValueBound[0];

  /**
   * Created once per reader and reused by every decode call on both paths.
   */
  public final r_2 decoder;

  public QrCodeReader() {
    this.decoder = new r_2(10);
  }

  /**
   * Null hints act like an empty map: no pure-barcode shortcut, no point callback and no
   * try-harder scanning.
   */
  @Override
  public final Result decode(Polynomial image, Map<DecodeHintType, ?> hints)
      throws FormatException, NotFoundException {
    final DecoderResult decoderResult;
    final ValueBound[] points;
    // Only the presence of the PURE_BARCODE key matters; its value is not read.
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      final BitMatrix bits = extractPureBits(image.getBinarizerBitMatrix());
      decoderResult = decoder.d(bits, hints);
      points = EMPTY_POINTS;
    } else {
      final Detector detector = new Detector(image.getBinarizerBitMatrix());
      // When supplied, the callback is also handed to the finder so candidate points can be
      // reported while scanning.
      detector.resultPointCallback = hints == null ? null : (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      final BitMatrix finderImage = (BitMatrix) detector.image;
      final FinderPatternFinder finder = new FinderPatternFinder(finderImage, detector.resultPointCallback);
      final boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
      final int maxRow = finderImage.height;
      final int maxCol = finderImage.width;
      // The row step scales with image height, e.g. 1000 rows gives 3000 / 388 = 7; small images
      // or TRY_HARDER fall back to every third row.
      int rowStep = maxRow * 3 / 388;
      if (rowStep < 3 || tryHarder) {
        rowStep = 3;
      }
      // Scan rows for the 1:1:3:1:1 black/white run pattern of a finder pattern
      final int[] stateCount = new int[5];
      boolean done = false;
      for (int row = rowStep - 1; row < maxRow && !done; row += rowStep) {
        finder.clearCounts(stateCount);
        // Even states count black runs and odd states count white runs, so a black pixel seen in a
        // white state advances to the next black run.
        int currentState = 0;
        for (int col = 0; col < maxCol; col++) {
          if (finder.image.get(col, row)) {
            if ((currentState & 1) == 1) {
              currentState++;
            }
            stateCount[currentState]++;
          } else if ((currentState & 1) == 0) {
            // A white pixel after the fifth run (state 4) closes a black-white-black-white-black
            // candidate, so the run ratios are checked here.
            if (currentState == 4) {
              if (FinderPatternFinder.foundPatternCross(stateCount)) {
                if (finder.handlePossibleCenter(stateCount, row, col)) {
                  if (finder.hasSkipped) {
                    done = finder.haveMultiplyConfirmedCenters();
                  } else {
                    // Once two centers are confirmed, skip ahead towards the third one
                    int skip;
                    findSkip:
                    {
                      if (finder.possibleCenters.size() > 1) {
                        ValueBound firstConfirmedCenter = null;
                        for (FinderPattern center : finder.possibleCenters) {
                          if (center.count >= 2) {
                            if (firstConfirmedCenter == null) {
                              firstConfirmedCenter = center;
                              continue;
                            }
                            finder.hasSkipped = true;
                            // With two centers confirmed at least twice, a skip distance is
                            // derived from their x and y offsets; the flag makes later
                            // confirmations test for enough centers instead.
                            skip = (int) (Math.abs(firstConfirmedCenter.x - center.x) - Math.abs(firstConfirmedCenter.y - center.y)) / 2;
                            break findSkip;
                          }
                        }
                      }
                      skip = 0;
                    }
                    // If the skip is wider than the central run, rows jump ahead and setting col
                    // to the last column ends this row; e.g. skip 40 with a central run of 12
                    // moves row on by 26 before the loop's own step.
                    if (skip > stateCount[2]) {
                      row += skip - stateCount[2] - 2;
                      col = maxCol - 1;
                    }
                  }
                  // After a confirmed center the counts restart and later rows are scanned every
                  // second row.
                  finder.clearCounts(stateCount);
                  rowStep = 2;
                  currentState = 0;
                  continue;
                }
                // The counts are shifted and counting resumes in state 3 rather than from zero, so
                // a pattern overlapping this failed candidate can still be found.
                finder.shiftCounts2(stateCount);
              } else {
                finder.shiftCounts2(stateCount);
              }
              currentState = 3;
            } else {
              currentState++;
              stateCount[currentState]++;
            }
          } else {
            stateCount[currentState]++;
          }
        }
        // A pattern that ends at the right edge is checked once more using maxCol as its end
        // column; on success the next row step becomes the first run's width.
        if (FinderPatternFinder.foundPatternCross(stateCount) && finder.handlePossibleCenter(stateCount, row, maxCol)) {
          rowStep = stateCount[0];
          if (finder.hasSkipped) {
            done = finder.haveMultiplyConfirmedCenters();
          }
        }
      }
      final int size = finder.possibleCenters.size();
      // Fewer than three candidates cannot define the three corners.
      if (size < 3) {
        throw NotFoundException.j;
      }
      float totalModuleSize = 0.0F;
      if (size > 3) {
        // Drop centers whose module size is far from the average
        float sum = 0.0F;
        float squaredSum = 0.0F;
        for (FinderPattern center : finder.possibleCenters) {
          float centerSize = center.estimatedModuleSize;
          sum += centerSize;
          squaredSum += centerSize * centerSize;
        }
        float count = size;
        float average = sum / count;
        float stdDev = (float) Math.sqrt(squaredSum / count - average * average);
        Collections.sort(finder.possibleCenters, new FinderPatternFinder.FurthestFromAverageComparator(average, null));
        // Tolerance is the larger of 20% of the mean module size and its standard deviation; e.g.
        // mean 10 and deviation 1.5 gives 2, so a center of 12.5 is dropped. Removal stops once
        // three remain, and index-- revisits the slot that the removal shifted into.
        float limit = Math.max(0.2F * average, stdDev);
        for (int index = 0; index < finder.possibleCenters.size() && finder.possibleCenters.size() > 3; index++) {
          if (Math.abs(finder.possibleCenters.get(index).estimatedModuleSize - average) > limit) {
            finder.possibleCenters.remove(index);
            index--;
          }
        }
      }
      // If more than three still remain, they are sorted with CenterComparator around their mean
      // module size and only the first three are kept; totalModuleSize is only summed on this
      // path.
      if (finder.possibleCenters.size() > 3) {
        // Keep the three centers closest to the average module size
        for (FinderPattern center : finder.possibleCenters) {
          totalModuleSize += center.estimatedModuleSize;
        }
        float averageModuleSize = totalModuleSize / finder.possibleCenters.size();
        Collections.sort(finder.possibleCenters, new FinderPatternFinder.CenterComparator(averageModuleSize, null));
        List<FinderPattern> centers = finder.possibleCenters;
        centers.subList(3, centers.size()).clear();
      }
      final FinderPattern[] patterns = {finder.possibleCenters.get(0), finder.possibleCenters.get(1), finder.possibleCenters.get(2)};
      // The three centers are reordered in place before being wrapped, and the wrapper's fields
      // are then read back as top-left, top-right and bottom-left.
      ValueBound.orderBestPatterns(patterns);
      final androidx.viewpager2.widget.d_2 patternInfo = new androidx.viewpager2.widget.d_2(patterns);
      final ValueBound topLeft = (FinderPattern) patternInfo.i;
      final ValueBound topRight = (FinderPattern) patternInfo.j;
      final ValueBound bottomLeft = (FinderPattern) patternInfo.h;
      final float moduleSizeTopRight = detector.calculateModuleSize(topLeft, topRight);
      // The module size averages the estimates along the top and left edges; below one pixel per
      // module detection fails.
      final float moduleSize = (detector.calculateModuleSize(topLeft, bottomLeft) + moduleSizeTopRight) / 2.0F;
      if (moduleSize < 1.0F) {
        throw NotFoundException.j;
      }
      final int topRightDimension = MathUtils.round(MathUtils.distance(topLeft.x, topLeft.y, topRight.x, topRight.y) / moduleSize);
      // The dimension averages both edge lengths in modules and adds 7, since each center sits 3.5
      // modules in from its edges; e.g. both edges 180 px at module size 10 give 18 + 7 = 25.
      int dimension = (MathUtils.round(MathUtils.distance(topLeft.x, topLeft.y, bottomLeft.x, bottomLeft.y) / moduleSize) + topRightDimension) / 2 + 7;
      // Round the dimension to the nearest valid size (4n + 1)
      final int remainder = dimension & 3;
      if (remainder != 0) {
        if (remainder != 2) {
          if (remainder == 3) {
            throw NotFoundException.j;
          }
        } else {
          dimension--;
        }
      } else {
        dimension++;
      }
      final int[] versionDecodeInfo = Version.e;
      if (dimension % 4 != 1) {
        throw FormatException.a();
      }
      Version provisionalVersion;
      try {
        // Dimension 25 gives (25 - 17) / 4 = 2; an out-of-range number raises
        // IllegalArgumentException, reported as a format error.
        provisionalVersion = Version.d((dimension - 17) / 4);
      } catch (IllegalArgumentException e) {
        throw FormatException.a();
      }
      final int modulesBetweenCenters = provisionalVersion.c() - 7;
      ValueBound alignmentPattern;
      findAlignment:
      {
        if (provisionalVersion.b.length > 0) {
          final float topRightX = topRight.x;
          final float topLeftX = topLeft.x;
          // The fourth corner is estimated as topRight - topLeft + bottomLeft, completing a
          // parallelogram; the alignment guess is then pulled toward the top-left by a factor
          // built from 3 over the module count between centers.
          final float estBottomRightX = topRightX - topLeftX + bottomLeft.x;
          final float topRightY = topRight.y;
          final float topLeftY = topLeft.y;
          final float estBottomRightY = topRightY - topLeftY + bottomLeft.y;
          final float correctionToTopLeft = 1.0F - 3.0F / modulesBetweenCenters;
          final int estAlignmentX = (int) FloatOps.interpolate(estBottomRightX, topLeftX, correctionToTopLeft, topLeftX);
          final int estAlignmentY = (int) FloatOps.interpolate(estBottomRightY, topLeftY, correctionToTopLeft, topLeftY);
          // Search in growing regions around the estimated alignment pattern position
          int allowance = 4;
          while (allowance <= 16) {
            final float allowanceFactor = allowance;
            try {
              alignmentPattern = detector.findAlignmentInRegion(moduleSize, estAlignmentX, estAlignmentY, allowanceFactor);
              break findAlignment;
            } catch (NotFoundException e) {
              allowance <<= 1;
            }
          }
        }
        alignmentPattern = null;
      }
      // In module space the finder centers lie at 3.5 and dimension - 3.5, e.g. 21.5 for dimension
      // 25.
      final float dimMinusThree = dimension - 3.5F;
      final float bottomRightX;
      final float bottomRightY;
      final float sourceBottomRight;
      if (alignmentPattern != null) {
        bottomRightX = alignmentPattern.x;
        bottomRightY = alignmentPattern.y;
        // The alignment pattern is mapped three modules further in, at dimension - 6.5 (18.5 for
        // dimension 25); without it the parallelogram estimate is mapped to the full corner
        // position.
        sourceBottomRight = dimMinusThree - 3.0F;
      } else {
        bottomRightX = topRight.x - topLeft.x + bottomLeft.x;
        bottomRightY = topRight.y - topLeft.y + bottomLeft.y;
        sourceBottomRight = dimMinusThree;
      }
      final PerspectiveTransform transform = PerspectiveTransform.quadrilateralToQuadrilateral(3.5F, 3.5F, dimMinusThree, 3.5F, sourceBottomRight, sourceBottomRight, 3.5F, dimMinusThree, topLeft.x, topLeft.y, topRight.x, topRight.y, bottomRightX, bottomRightY, bottomLeft.x, bottomLeft.y);
      final BitMatrix sampleImage = (BitMatrix) detector.image;
      final BitMatrix bits = GridSampler.instance.sampleGrid(sampleImage, dimension, dimension, transform);
      // Points are listed bottom-left, top-left, top-right, with the alignment pattern appended
      // when one was found.
      points = alignmentPattern == null ? new ValueBound[]{bottomLeft, topLeft, topRight} : new ValueBound[]{bottomLeft, topLeft, topRight, alignmentPattern};
      decoderResult = decoder.d(bits, hints);
    }
    if (decoderResult.other instanceof QRCodeDecoderMetaData) {
      final QRCodeDecoderMetaData metadata = (QRCodeDecoderMetaData) decoderResult.other;
      // When the metadata flag is set and located points exist, the first and third points swap;
      // the pure path's empty array is skipped by the length check.
      if (metadata.a && points.length >= 3) {
        final ValueBound bottomLeft = points[0];
        points[0] = points[2];
        points[2] = bottomLeft;
      }
    }
    final Result result = new Result(decoderResult.text, decoderResult.rawBytes, points, BarcodeFormat.QR_CODE);
    final List<byte[]> byteSegments = decoderResult.byteSegments;
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    final String ecLevel = decoderResult.ecLevel;
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    // Structured-append data is copied only when both the sequence number and the parity are
    // non-negative.
    final boolean hasStructuredAppend = decoderResult.structuredAppendParity >= 0 && decoderResult.structuredAppendSequenceNumber >= 0;
    if (hasStructuredAppend) {
      result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, decoderResult.structuredAppendSequenceNumber);
      result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, decoderResult.structuredAppendParity);
    }
    return result;
  }

  @Override
  public Result decode(Polynomial image) throws FormatException, NotFoundException {
    // Delegates with null hints, which selects default scanning.
    return decode(image, null);
  }

  /**
   * The reader keeps no per-decode state, so there is nothing to reset.
   */
  @Override
  public void reset() {
  }

  /**
   * Expects the image to hold only an upright code: the two corner arrays give the first and last
   * black pixels as [x, y], and a missing one means no code.
   */
  private static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {
    final int[] leftTopBlack = image.e();
    final int[] rightBottomBlack = image.c();
    if (leftTopBlack == null || rightBottomBlack == null) {
      throw NotFoundException.j;
    }

    int height = image.height;
    int width = image.width;

    int scanX = leftTopBlack[0];
    int scanY = leftTopBlack[1];

    int transitions = 0;
    // Starting on black at the top-left pixel, the diagonal walk counts colour changes; the fifth
    // change leaves the outer ring of the 7-module-wide finder pattern, so the x distance covered
    // divided by 7 is the module size.
    boolean onBit = true;

    // Walk the diagonal of the top-left finder pattern to measure the module size
    while (scanX < width && scanY < height) {
      if (onBit != image.get(scanX, scanY)) {
        if (++transitions == 5) {
          break;
        }
        onBit = !onBit;
      }
      ++scanX;
      ++scanY;
    }

    // Reaching an image edge before the fifth change means no finder pattern was crossed.
    if (scanX == width || scanY == height) {
      throw NotFoundException.j;
    }

    final float moduleSize = (scanX - leftTopBlack[0]) / 7.0f;

    int top = leftTopBlack[1];
    int bottom = rightBottomBlack[1];

    int left = leftTopBlack[0];
    int right = rightBottomBlack[0];

    if (left >= right || top >= bottom) {
      throw NotFoundException.j;
    }
    final int size = bottom - top;
    // When the black bounds are not square, the right edge is taken from the height instead,
    // failing if that lies past the image.
    if (size != right - left) {
      right = left + size;
      if (right >= image.width) {
        throw NotFoundException.j;
      }
    }

    // E.g. bounds 208 px apart at module size 8 give round(209 / 8) = 26 modules each way;
    // non-positive or unequal counts fail.
    final int matrixWidth = Math.round((right - left + 1) / moduleSize);
    final int matrixHeight = Math.round((size + 1) / moduleSize);

    if (matrixWidth <= 0 || matrixHeight <= 0) {
      throw NotFoundException.j;
    }
    if (matrixHeight != matrixWidth) {
      // Only possibly decode square regions
      throw NotFoundException.j;
    }

    // Push in the "border" by half the module width so that we start
    // sampling in the middle of the module. Just in case the image is a
    // little off, this will help recover.
    int nudge = (int) (moduleSize / 2.0f);
    top += nudge;
    left += nudge;

    // But careful that this does not sample off the edge
    // "right" is the farthest-right valid pixel location -- right+1 is not necessarily
    // This is positive by how much the inner x loop below would be too large
    int nudgedTooFarRight = left + (int) ((matrixWidth - 1) * moduleSize) - right;
    if (nudgedTooFarRight > 0) {
      if (nudgedTooFarRight > nudge) {
        // Neither way fits; abort
        throw NotFoundException.j;
      }
      left -= nudgedTooFarRight;
    }
    // See logic above
    int nudgedTooFarDown = top + (int) ((matrixHeight - 1) * moduleSize) - bottom;
    if (nudgedTooFarDown > 0) {
      if (nudgedTooFarDown > nudge) {
        // Neither way fits; abort
        throw NotFoundException.j;
      }
      top -= nudgedTooFarDown;
    }

    // Now just read off the bits
    BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
    for (int y = 0; y < matrixHeight; y++) {
      // Each cell is sampled at the nudged origin plus its index times the module size, truncated
      // to whole pixels; black pixels set the matching bit.
      int iOffset = top + (int) (y * moduleSize);
      for (int x = 0; x < matrixWidth; x++) {
        if (image.get(left + (int) (x * moduleSize), iOffset)) {
          bits.f(x, y);
        }
      }
    }
    return bits;
  }

}
